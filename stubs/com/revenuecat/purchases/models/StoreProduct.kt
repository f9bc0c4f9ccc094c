/*
 * Part of the RevenueCat stand-in (see ../Purchases.kt).
 */
package com.revenuecat.purchases.models

class StoreProduct(val id: String, val price: String)
