/*
 * Gives a typed navigation direction from the second support fragment back to the first, for use
 * with the Navigation component.
 */
package com.talronex.ui.home.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talronex.R;

public class SecondFragmentDirections {
  private SecondFragmentDirections() {
  }

  /**
   * Passes only the action ID, so the destination receives no arguments.
   */
  public static NavDirections actionSecondFragmentToFirstFragment() {
    return new ActionOnlyNavDirections(R.id.action_SecondFragment_to_FirstFragment);
  }
}
