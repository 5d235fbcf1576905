package com.vellerex.applock.security.applocker.ui.intruders

import com.vellerex.applock.security.applocker.util.binding.ItemStyle

/** One intruder photo cell: the photo file and how the cell shows it. */
data class IntruderItem(val imagePath: String, val itemStyle: ItemStyle)
