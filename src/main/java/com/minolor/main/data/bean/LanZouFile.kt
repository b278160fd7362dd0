/*
 * Holds one file entry's id, full name, size and time as mutable strings.
 */
package com.minolor.main.data.bean

data class LanZouFile(var id: String, var name_all: String, var size: String, var time: String)
