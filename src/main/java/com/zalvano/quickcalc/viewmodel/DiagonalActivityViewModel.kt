/*
 * Solves a right triangle from any two of its legs a and b, hypotenuse c and angles alpha and
 * beta. Raw input strings, enable flags and formatted results live together in one DiagonalState
 * held in a StateFlow. That state is decoded from JSON in DiagonalPrefs when the view model is
 * built and re-encoded after every change. Each setter ignores a locked field, stores the text,
 * recomputes which fields stay editable, derives every result from the filled pair, then saves, so
 * flags and results are current when persisted.
 */
package com.zalvano.quickcalc.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.zalvano.quickcalc.ext.format
import com.zalvano.quickcalc.ext.toDegrees
import com.zalvano.quickcalc.ext.toRad
import com.zalvano.quickcalc.prefs.DiagonalPrefs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

/**
 * AndroidViewModel supplies the Application, which is used here only to build DiagonalPrefs.
 */
class DiagonalActivityViewModel(
  app: Application,
) : AndroidViewModel(app) {
  /**
   * Declared before _stateFlow because that initializer calls loadState, which reads prefs, and
   * Kotlin runs property initializers in declaration order.
   */
  private val prefs = DiagonalPrefs(getApplication())

  private val _stateFlow = MutableStateFlow<DiagonalState>(loadState())
  /**
   * Observers get a read-only view, so every write goes through the setters and clearInputs here.
   */
  val stateFlow: StateFlow<DiagonalState>
    get() = _stateFlow.asStateFlow()

  private fun loadState(): DiagonalState {
    return try {
      // Any decoding failure, such as malformed stored text, falls back to a default state instead
      // of failing construction.
      Json.decodeFromString<DiagonalState>(prefs.state)
    } catch (e: Exception) {
      DiagonalState()
    }
  }

  private fun saveState() {
    // Writes the whole state, flags and results included, so a restart restores the same inputs,
    // locks and results.
    prefs.state = Json.encodeToString(_stateFlow.value)
  }

  /**
   * Empties and re-enables all five inputs; results are not touched here, but calculate then
   * reaches its else branch because every parse yields null, which blanks them.
   */
  fun clearInputs() {
    _stateFlow.update {
      it.copy(
        aIn = "",
        bIn = "",
        cIn = "",
        alphaIn = "",
        betaIn = "",
        aEnabled = true,
        bEnabled = true,
        cEnabled = true,
        alphaEnabled = true,
        betaEnabled = true,
      )
    }
    calculate()
    saveState()
  }

  /**
   * Every setter follows the same order: reject a locked field, store the raw text, recompute
   * enable flags, recalculate, save.
   */
  fun setA(value: String) {
    if (!_stateFlow.value.aEnabled) return
    _stateFlow.update { it.copy(aIn = value) }
    // Clearing the only filled field drops the count to zero, so updateEnabledInputs clears
    // everything itself; calculate and saveState below then run again on the already-cleared
    // state.
    updateEnabledInputs()
    calculate()
    saveState()
  }

  fun setB(value: String) {
    if (!_stateFlow.value.bEnabled) return
    _stateFlow.update { it.copy(bIn = value) }
    updateEnabledInputs()
    calculate()
    saveState()
  }

  fun setC(value: String) {
    if (!_stateFlow.value.cEnabled) return
    _stateFlow.update { it.copy(cIn = value) }
    updateEnabledInputs()
    calculate()
    saveState()
  }

  fun setAlpha(value: String) {
    if (!_stateFlow.value.alphaEnabled) return
    _stateFlow.update { it.copy(alphaIn = value) }
    updateEnabledInputs()
    calculate()
    saveState()
  }

  fun setBeta(value: String) {
    if (!_stateFlow.value.betaEnabled) return
    _stateFlow.update { it.copy(betaIn = value) }
    updateEnabledInputs()
    calculate()
    saveState()
  }

  /**
   * Enforces the two-input limit from how many inputs hold text: none, or more than two, resets
   * every field through clearInputs, wiping even the value just entered.
   */
  private fun updateEnabledInputs() {
    val inputsWithValue = getInputsWithValue()
    if (inputsWithValue.isEmpty() || inputsWithValue.size > 2) {
      clearInputs()
    } else if (inputsWithValue.size == 1) {
      // With one input, alpha and beta exclude each other because calculate has no branch that
      // solves from the two angles alone; e.g. only alpha filled leaves a, b, c and alpha editable
      // but locks beta.
      _stateFlow.update {
        it.copy(
          aEnabled = true,
          bEnabled = true,
          cEnabled = true,
          alphaEnabled = !inputsWithValue.contains(DiagonalStateInputType.BETA),
          betaEnabled = !inputsWithValue.contains(DiagonalStateInputType.ALPHA),
        )
      }
    } else { // exactly two inputs have a value: only those stay enabled
      _stateFlow.update {
        it.copy(
          aEnabled = inputsWithValue.contains(DiagonalStateInputType.A),
          bEnabled = inputsWithValue.contains(DiagonalStateInputType.B),
          cEnabled = inputsWithValue.contains(DiagonalStateInputType.C),
          alphaEnabled = inputsWithValue.contains(DiagonalStateInputType.ALPHA),
          betaEnabled = inputsWithValue.contains(DiagonalStateInputType.BETA),
        )
      }
    }
  }

  /**
   * Lists filled inputs in the fixed order A, B, C, ALPHA, BETA; any non-empty text counts, even
   * text like "-" that calculate cannot parse.
   */
  private fun getInputsWithValue(): List<DiagonalStateInputType> {
    val currentState = _stateFlow.value
    val inputsWithValue = mutableListOf<DiagonalStateInputType>()
    if (currentState.aIn.isNotEmpty()) {
      inputsWithValue.add(DiagonalStateInputType.A)
    }
    if (currentState.bIn.isNotEmpty()) {
      inputsWithValue.add(DiagonalStateInputType.B)
    }
    if (currentState.cIn.isNotEmpty()) {
      inputsWithValue.add(DiagonalStateInputType.C)
    }
    if (currentState.alphaIn.isNotEmpty()) {
      inputsWithValue.add(DiagonalStateInputType.ALPHA)
    }
    if (currentState.betaIn.isNotEmpty()) {
      inputsWithValue.add(DiagonalStateInputType.BETA)
    }
    return inputsWithValue
  }

  /**
   * Echoes the given pair and computes the other three results; alpha is the angle opposite b and
   * beta the one opposite a, so tan(alpha) = b / a.
   */
  private fun calculate() {
    val currentState = _stateFlow.value
    // Unparseable text becomes null, so a partly typed number acts as missing and can leave
    // results blank while the field still counts as filled.
    val a = currentState.aIn.toDoubleOrNull()
    val b = currentState.bIn.toDoubleOrNull()
    val c = currentState.cIn.toDoubleOrNull()
    val alpha = currentState.alphaIn.toDoubleOrNull()
    val beta = currentState.betaIn.toDoubleOrNull()
    // Branches are tried top to bottom and the first complete pair wins; under the two-input limit
    // only one pair normally matches.
    when {
      // If a and b defined, calculate c and both angles
      a != null && b != null -> {
        // Example: a = 3, b = 4 gives c = sqrt(9 + 16) = 5, alpha = atan(4 / 3) ≈ 53.13, beta =
        // atan(3 / 4) ≈ 36.87; with a = 0, b / a is positive infinity and atan returns pi / 2
        // instead of throwing.
        _stateFlow.update {
          it.copy(
            aResult = a.format(2),
            bResult = b.format(2),
            cResult = sqrt(a.pow(2.0) + b.pow(2.0)).format(2),
            alphaResult = atan(b / a).toDegrees().format(2),
            betaResult = atan(a / b).toDegrees().format(2),
          )
        }
      }

      // If a and c defined, calculate b and both corner angles
      a != null && c != null -> {
        // Example: a = 3, c = 5 gives b = 4, alpha = acos(0.6) ≈ 53.13, beta = asin(0.6) ≈ 36.87;
        // c <= a, equal included, has no triangle and gives NaN in all three derived fields.
        _stateFlow.update {
          it.copy(
            aResult = a.format(2),
            bResult =
              if (c > a) {
                sqrt(c.pow(2.0) - a.pow(2.0)).format(2)
              } else {
                Double.NaN.format(2)
              },
            cResult = c.format(2),
            alphaResult =
              if (c > a) {
                acos(a / c).toDegrees().format(2)
              } else {
                Double.NaN.format(2)
              },
            betaResult =
              if (c > a) {
                asin(a / c).toDegrees().format(2)
              } else {
                Double.NaN.format(2)
              },
          )
        }
      }

      // If a and alpha defined, calculate b and c
      a != null && alpha != null -> {
        // A given angle must lie strictly between 0 and 90; 0, 90 or anything outside yields NaN
        // in every derived field while the given values are still echoed.
        _stateFlow.update {
          it.copy(
            aResult = a.format(2),
            bResult =
              if (alpha < 90 && alpha > 0) {
                (a * tan(alpha.toRad())).format(2)
              } else {
                Double.NaN.format(2)
              },
            cResult =
              if (alpha < 90 && alpha > 0) {
                (a / cos(alpha.toRad())).format(2)
              } else {
                Double.NaN.format(2)
              },
            alphaResult = alpha.format(2),
            betaResult =
              if (alpha < 90 && alpha > 0) {
                (90 - alpha).format(2)
              } else {
                Double.NaN.format(2)
              },
          )
        }
      }

      // If a and beta defined, calculate b and c
      a != null && beta != null -> {
        // Beta is opposite a, so b = a / tan(beta) and c = a / sin(beta); e.g. a = 3, beta ≈ 36.87
        // gives b ≈ 4, c ≈ 5.
        _stateFlow.update {
          it.copy(
            aResult = a.format(2),
            bResult =
              if (beta < 90 && beta > 0) {
                (a / tan(beta.toRad())).format(2)
              } else {
                Double.NaN.format(2)
              },
            cResult =
              if (beta < 90 && beta > 0) {
                (a / sin(beta.toRad())).format(2)
              } else {
                Double.NaN.format(2)
              },
            alphaResult =
              if (beta < 90 && beta > 0) {
                (90 - beta).format(2)
              } else {
                Double.NaN.format(2)
              },
            betaResult = beta.format(2),
          )
        }
      }

      // If b and c defined, calculate a and both corner angles
      b != null && c != null -> {
        // Mirrors the a-and-c case with the legs swapped: c must exceed b, alpha = asin(b / c) and
        // beta = acos(b / c).
        _stateFlow.update {
          it.copy(
            aResult =
              if (c > b) {
                sqrt(c.pow(2.0) - b.pow(2.0)).format(2)
              } else {
                Double.NaN.format(2)
              },
            bResult = b.format(2),
            cResult = c.format(2),
            alphaResult =
              if (c > b) {
                asin(b / c).toDegrees().format(2)
              } else {
                Double.NaN.format(2)
              },
            betaResult =
              if (c > b) {
                acos(b / c).toDegrees().format(2)
              } else {
                Double.NaN.format(2)
              },
          )
        }
      }

      // If b and alpha defined, calculate a and c
      b != null && alpha != null -> {
        // Alpha is opposite b, so a = b / tan(alpha) and c = b / sin(alpha); e.g. b = 4, alpha ≈
        // 53.13 gives a ≈ 3, c ≈ 5.
        _stateFlow.update {
          it.copy(
            aResult =
              if (alpha < 90 && alpha > 0) {
                (b / tan(alpha.toRad())).format(2)
              } else {
                Double.NaN.format(2)
              },
            bResult = b.format(2),
            cResult =
              if (alpha < 90 && alpha > 0) {
                (b / sin(alpha.toRad())).format(2)
              } else {
                Double.NaN.format(2)
              },
            alphaResult = alpha.format(2),
            betaResult =
              if (alpha < 90 && alpha > 0) {
                (90 - alpha).format(2)
              } else {
                Double.NaN.format(2)
              },
          )
        }
      }

      // If b and beta defined, calculate a and c
      b != null && beta != null -> {
        // Beta is adjacent to b: a = b * tan(beta) and c = b / cos(beta).
        _stateFlow.update {
          it.copy(
            aResult =
              if (beta < 90 && beta > 0) {
                (b * tan(beta.toRad())).format(2)
              } else {
                Double.NaN.format(2)
              },
            bResult = b.format(2),
            cResult =
              if (beta < 90 && beta > 0) {
                (b / cos(beta.toRad())).format(2)
              } else {
                Double.NaN.format(2)
              },
            alphaResult =
              if (beta < 90 && beta > 0) {
                (90 - beta).format(2)
              } else {
                Double.NaN.format(2)
              },
            betaResult = beta.format(2),
          )
        }
      }

      // If c and alpha defined, calculate a and b
      c != null && alpha != null -> {
        // Example: c = 5, alpha = 30 gives a = 5 * cos 30° ≈ 4.33, b = 2.5 and beta = 60.
        _stateFlow.update {
          it.copy(
            aResult =
              if (alpha < 90 && alpha > 0) {
                (c * cos(alpha.toRad())).format(2)
              } else {
                Double.NaN.format(2)
              },
            bResult =
              if (alpha < 90 && alpha > 0) {
                (c * sin(alpha.toRad())).format(2)
              } else {
                Double.NaN.format(2)
              },
            cResult = c.format(2),
            alphaResult = alpha.format(2),
            betaResult =
              if (alpha < 90 && alpha > 0) {
                (90 - alpha).format(2)
              } else {
                Double.NaN.format(2)
              },
          )
        }
      }

      // If c and beta defined, calculate a and b
      c != null && beta != null -> {
        // Sine and cosine trade places relative to the alpha case because beta is opposite a
        // rather than b.
        _stateFlow.update {
          it.copy(
            aResult =
              if (beta < 90 && beta > 0) {
                (c * sin(beta.toRad())).format(2)
              } else {
                Double.NaN.format(2)
              },
            bResult =
              if (beta < 90 && beta > 0) {
                (c * cos(beta.toRad())).format(2)
              } else {
                Double.NaN.format(2)
              },
            cResult = c.format(2),
            alphaResult =
              if (beta < 90 && beta > 0) {
                (90 - beta).format(2)
              } else {
                Double.NaN.format(2)
              },
            betaResult = beta.format(2),
          )
        }
      }

      // Otherwise clear all results
      else -> _stateFlow.update {
        // Reached with fewer than two parseable inputs, including right after clearInputs, so
        // results from an earlier pair do not linger.
        it.copy(
          aResult = "",
          bResult = "",
          cResult = "",
          alphaResult = "",
          betaResult = "",
        )
      }
    }
  }
}
