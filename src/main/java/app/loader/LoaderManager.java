package app.loader;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Управляет загрузчиками, привязанными к владельцу жизненного цикла и хранилища ViewModel.
 */
public abstract class LoaderManager {
	/**
	 * Возвращает экземпляр {@link LoaderManager} для указанного владельца.
	 */
	public static <T extends LifecycleOwner & ViewModelStoreOwner> LoaderManager getInstance(T owner) {
		// Each call builds a new LoaderManagerImpl around the owner's ViewModelStore. The bound
		// requires the owner to be both a LifecycleOwner and a ViewModelStoreOwner.
		return new LoaderManagerImpl(owner, owner.getViewModelStore());
	}

	/**
	 * Выводит состояние загрузчиков.
	 */
	@Deprecated
	public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
}
