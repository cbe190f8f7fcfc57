// Stand-in for AppUpdater's AppUpdaterError, which no registry serves: the failure the stand-in
// AppUpdaterUtils reports.
package com.github.javiersantos.appupdater.enums;

public enum AppUpdaterError {
    NETWORK_NOT_AVAILABLE
}
