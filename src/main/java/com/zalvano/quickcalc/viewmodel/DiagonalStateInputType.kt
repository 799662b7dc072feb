/*
 * Identifies the five triangle inputs when tracking which fields hold text.
 */
package com.zalvano.quickcalc.viewmodel

enum class DiagonalStateInputType {
  A,
  B,
  C,
  ALPHA,
  BETA,
}
