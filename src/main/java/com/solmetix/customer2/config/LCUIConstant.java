/*
 * Holds the web page addresses the UI opens to edit or view order information and to edit traveler
 * details.
 */
package com.solmetix.customer2.config;

/**
 * UI专用常量
 */
public class LCUIConstant {
    public static String EditOrderInfoUrl = "http://www.travel-shop.example/complete/index.php";
    public static String ReadOrderInfoUrl = "http://www.travel-shop.example/complete/perfect/checkView";
    public static String EditTravelerUrl="http://www.travel-shop.example/complete/perfect/edittraveler";
}
