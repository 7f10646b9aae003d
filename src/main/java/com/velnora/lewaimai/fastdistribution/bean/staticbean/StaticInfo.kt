/*
 * Holds one row of the statistics list: a day, its send count and total fee.
 */
package com.velnora.lewaimai.fastdistribution.bean.staticbean

class StaticInfo {
    var isNoMore = false
    var day: String = ""
    var send_num: String = ""
    var send_total_fee: String = ""

}
