/*
 * Holds view commands for MobQuestionView, which declares none.
 */
package com.talronex.ui.auth.mobility.question;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class MobQuestionView$$State extends MvpViewState<MobQuestionView>  implements
  MobQuestionView {

}
