/*
 * Data for a home top tab: title, description, background image and animation asset.
 */
package com.melverix.home.entity

import com.melverix.common.entity.IApiBean

class HomeTopTabBean : IApiBean {
    var bgResId: Int? = null
    var animationResName: String? = null
    var titleStr: String = ""
    var descStr: String = ""
}
