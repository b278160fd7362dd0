/*
 * Holds a parse result: an integer zt plus dom, url and inf strings.
 */
package com.minolor.main.data.bean

data class LanZouParseBean(var zt: Int, var dom: String, var url: String, var inf: String)
