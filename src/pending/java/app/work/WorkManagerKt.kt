/*
 * Exposes an instance property on a_2 that calls f_2.l() on every read.
 */
package app.work

import app.work.a_2
import y6.f_2

val a_2.instance: f_2
    get() = f_2.l()
