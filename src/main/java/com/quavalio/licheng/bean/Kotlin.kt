/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.quavalio.licheng.bean

class Kotlin {
}
