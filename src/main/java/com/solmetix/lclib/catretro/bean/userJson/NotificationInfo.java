/*
 * One notification record, with is_read and link_id kept as ints and create_time as text, none of
 * it parsed here.
 */
package com.solmetix.lclib.catretro.bean.userJson;

public class NotificationInfo {
	public int id;
	public String title;
	public String content;
	public String link_type;
	public int link_id;
	public String link_url;
	public String create_time;
	public int is_read;
}
