package app.playservices.api;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.Set;

import accounts.AccountAccessor;
import common.Feature;
import connection.ConnectionCallbacks;
import connection.OnConnectionFailedListener;

/**
 * Описывает API с его именем и построителем клиента.
 *
 * <p>{@code O} — тип {@link ApiOptions}, с которыми создаётся клиент.
 */
public final class Api<O extends Api.ApiOptions> {

    /**
     * Клиент конкретного сервиса.
     */
    public interface Client extends AnyClient {
        /**
         * Отключает клиента с указанием причины.
         */
        void disconnect(@RecentlyNonNull String reason);

        boolean b();

        boolean f();

        boolean h();

        void a(@RecentlyNonNull com.google.android.gms.common.internal.a_2.e_2 callbacks);

        void l(@RecentlyNonNull com.google.android.gms.common.internal.a_2.c_2 callbacks);

        boolean m();

        void getRemoteService(AccountAccessor accountAccessor, Set<Scope> scopes);

        @RecentlyNonNull
        Feature[] i();

        /**
         * Возвращает минимально требуемую версию сервиса.
         */
        int getMinApkVersion();

        /**
         * Возвращает имя пакета сервиса, к которому подключается клиент.
         */
        @RecentlyNonNull
        String getEndpointPackageName();

        @RecentlyNullable
        String k();

        Set<Scope> c();
    }

    /**
     * Общий интерфейс для всех клиентов.
     */
    public interface AnyClient {}

    /**
     * Базовый класс построителя клиентов.
     */
    public static abstract class BaseClientBuilder<T extends AnyClient, O> {}

    /**
     * Построитель клиента {@link Client} с опциями типа {@code O}.
     */
    public abstract static class AbstractClientBuilder<T extends Client, O> extends BaseClientBuilder<T, O> {
        /**
         * Устаревший вариант, который передаёт вызов в
         * {@link #buildClient(Context, Looper, ClientSettings, Object, ConnectionCallbacks, OnConnectionFailedListener)}.
         */
        @Deprecated
        @RecentlyNonNull
        public T a(@RecentlyNonNull Context context, @RecentlyNonNull Looper looper, @RecentlyNonNull ClientSettings clientSettings, @RecentlyNonNull O options, @RecentlyNonNull GoogleApiClient.ConnectionCallbacks callbacks, @RecentlyNonNull GoogleApiClient.OnConnectionFailedListener listener) {
            // Passes every argument through unchanged, so overriding buildClient also covers this
            // deprecated entry point.
            return buildClient(context, looper, clientSettings, options, callbacks, listener);
        }

        /**
         * Создаёт клиента. Подклассы должны переопределить этот метод.
         *
         * @throws UnsupportedOperationException если метод не переопределён
         */
        @RecentlyNonNull
        public T buildClient(@RecentlyNonNull Context context, @RecentlyNonNull Looper looper, @RecentlyNonNull ClientSettings clientSettings, @RecentlyNonNull O options, @RecentlyNonNull ConnectionCallbacks connectedListener, @RecentlyNonNull OnConnectionFailedListener connectionFailedListener) {
            // The default always throws. A builder that does not override buildClient compiles,
            // but fails the first time it is used to build a client.
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    /**
     * Опции, с которыми создаётся клиент API.
     */
    public interface ApiOptions {

        /**
         * Опции, предоставляющие учётную запись.
         */
        public interface HasAccountOptions extends ApiOptions {
            /**
             * Возвращает учётную запись.
             */
            @RecentlyNonNull
            Account getAccount();
        }

        /**
         * Опции, предоставляющие аккаунт Google.
         */
        public interface HasGoogleSignInAccountOptions extends ApiOptions {
            /**
             * Возвращает аккаунт Google или {@code null}.
             */
            @RecentlyNullable
            GoogleSignInAccount getGoogleSignInAccount();
        }

        /**
         * Interface fields are implicitly public static final, so this single instance is shared
         * by every API that takes no options.
         */
        @RecentlyNonNull
        NoOptions NO_OPTIONS = new NoOptions();

        /**
         * Опции для API, которому параметры не нужны.
         */
        final class NoOptions implements ApiOptions {
            /**
             * The public constructor allows more instances. NoOptions does not override equals, so
             * two instances compare only by identity.
             */
            public NoOptions() {}
        }
    }

    /**
     * Базовый ключ клиента.
     */
    public static class AnyClientKey<C extends AnyClient> {}

    /**
     * Ключ клиента {@link Client}.
     */
    public final static class ClientKey<C extends Client> extends AnyClientKey<C> {}

    /**
     * The client type is a wildcard here; only O stays exact in the field type.
     */
    public final AbstractClientBuilder<?, O> clientBuilder;
    public final String name;

    /**
     * @param name имя API
     * @param clientBuilder построитель клиента
     * @param clientKey ключ клиента
     */
    public <C extends Client> Api(@RecentlyNonNull String name, @RecentlyNonNull AbstractClientBuilder<C, O> clientBuilder, @RecentlyNonNull ClientKey<C> clientKey) {
        // clientKey makes the builder and key agree on the client type C at compile time. It is
        // not stored.
        this.name = name;
        this.clientBuilder = clientBuilder;
    }
}
