// Stand-in for AppUpdater's Update, which no registry serves: only named in a listener signature;
// the stand-in never finds an update.
package com.github.javiersantos.appupdater.objects;

public final class Update {
    private Update() {
    }
}
