package com.solmetix.customer.model;

/***
 * 接口用细分对象类型
 *
 */

public interface AutoType {

}
