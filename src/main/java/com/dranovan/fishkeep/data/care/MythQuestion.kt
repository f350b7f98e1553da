/*
 * Holds one quiz statement, whether it is a myth, and its explanation.
 */
package com.dranovan.fishkeep.data.care

data class MythQuestion(val statement: String, val isMyth: Boolean, val explanation: String)
