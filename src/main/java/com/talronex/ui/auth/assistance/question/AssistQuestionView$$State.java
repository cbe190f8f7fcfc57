/*
 * View state for AssistQuestionView. It has no commands to replay because the view declares no
 * methods.
 */
package com.talronex.ui.auth.assistance.question;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class AssistQuestionView$$State extends MvpViewState<AssistQuestionView> implements AssistQuestionView {
}
