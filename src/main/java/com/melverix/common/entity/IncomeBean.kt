/*
 * Holds optional HTML text for income; it stays null until set.
 */
package com.melverix.common.entity

class IncomeBean : IApiBean {
    var html: String? = null
}
