package org.galrodex.app.lib.ui.classroom.sentence;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * The arguments of the sentence study page: listening (else repeat), and whether it is the
 * sentence's first repeat. Both default to true, as the page starts the sentence with listening.
 */
public class SentenceStudyFragmentArgs {
  private boolean isListen = true;

  private boolean isFirstRepeat = true;

  private SentenceStudyFragmentArgs() {
  }

  @NonNull
  public static SentenceStudyFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SentenceStudyFragmentArgs __result = new SentenceStudyFragmentArgs();
    bundle.setClassLoader(SentenceStudyFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isListen")) {
      __result.isListen = bundle.getBoolean("isListen");
    }
    if (bundle.containsKey("isFirstRepeat")) {
      __result.isFirstRepeat = bundle.getBoolean("isFirstRepeat");
    }
    return __result;
  }

  public boolean getIsListen() {
    return isListen;
  }

  public boolean getIsFirstRepeat() {
    return isFirstRepeat;
  }
}
