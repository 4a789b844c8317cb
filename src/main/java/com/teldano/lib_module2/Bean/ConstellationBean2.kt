package com.teldano.lib_module2.Bean

// The sign's big picture.
class ConstellationBean2(val imgResId: Int)
