// Stand-in for androidx.viewbinding (not served by any registry reachable here): only what the
// binding classes in com.dranovan.fishkeep.databinding call.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
