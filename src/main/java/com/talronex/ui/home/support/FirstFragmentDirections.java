/*
 * Gives a typed navigation direction from the first support fragment to the second, for use with
 * the Navigation component.
 */
package com.talronex.ui.home.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talronex.R;

public class FirstFragmentDirections {
  private FirstFragmentDirections() {
  }

  /**
   * Passes only the action ID, so the destination receives no arguments.
   */
  public static NavDirections actionFirstFragmentToSecondFragment() {
    return new ActionOnlyNavDirections(R.id.action_FirstFragment_to_SecondFragment);
  }
}
