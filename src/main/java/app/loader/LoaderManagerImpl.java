package app.loader;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import app.common.ResultUtils;

/**
 * The loader manager of one lifecycle owner and its ViewModelStore.
 */
final class LoaderManagerImpl extends LoaderManager {
    final LifecycleOwner lifecycleOwner;
    final ViewModelStore viewModelStore;

    LoaderManagerImpl(LifecycleOwner lifecycleOwner, ViewModelStore viewModelStore) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModelStore = viewModelStore;
    }

    /**
     * Writes a single line, the prefix followed by toString(); fd and args are not read.
     */
    @Deprecated
    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.print(prefix);
        writer.println(this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LoaderManager{");
        // The identity hash in hex tells apart two managers that share the same owner in a dump.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        // The owner is named by its simple class name and hash, not by its own toString().
        ResultUtils.appendSimpleNameAndHash(lifecycleOwner, sb);
        sb.append("}}");
        return sb.toString();
    }
}
