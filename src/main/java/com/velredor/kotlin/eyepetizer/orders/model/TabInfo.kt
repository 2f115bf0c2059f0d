package com.velredor.kotlin.eyepetizer.orders.model

/**
 * 订单页签信息，只作为 OrdersFragment.initTabInfo 的参数类型
 */
class TabInfo
