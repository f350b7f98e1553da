/*
 * Names the four groups that symptoms fall under for analysis.
 */
package com.dranovan.fishkeep.data.care

enum class SymptomDimension { BEHAVIOR, BODY, GILL, APPETITE }
