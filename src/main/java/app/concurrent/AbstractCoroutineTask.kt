/*
 * Declares an abstract base class that extends class h2_2 and implements interface v0_2, adding no
 * members of its own.
 */
package app.concurrent

import v9.h2_2
import v9.v0_2

abstract class AbstractCoroutineTask : h2_2(), v0_2
