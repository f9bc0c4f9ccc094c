/*
 * Part of the Firebase Remote Config stand-in (see ../remoteconfig/FirebaseRemoteConfig.kt).
 */
package com.google.firebase.ktx

object Firebase
