package com.teldano.lib_module2.Bean

// icon and selectedIcon: the sign's picture in the picker, normal and selected; subName: the key sent as "star"
class ConstellationBean(val icon: Int, val selectedIcon: Int, val name: String, val subName: String, val date: String)
