/*
 * Data holder for a chat tip word, with its id and coin value.
 */
package com.melverix.common.entity

class ChatTipWordBean : IApiBean {
    var id = 0
    var coin = 0
    var word: String = ""
}
