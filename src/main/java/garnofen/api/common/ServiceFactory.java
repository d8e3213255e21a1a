/*
 * Creates Retrofit service proxies for a given base URL and Gson instance. Each call builds an
 * OkHttp client with 30-second connect, read and write timeouts and full body logging. The client
 * registers a plain-string converter ahead of the Gson converter and adds an RxJava call adapter.
 * The class has only static members and cannot be instantiated.
 */
package garnofen.api.common;

import garnofen.api.gson.GsonCustomFactory;
import garnofen.api.gson.ToStringFactory;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class ServiceFactory{
	private static final boolean DEBUG = true;

	private ServiceFactory() {
		
	}

	public static <S> S createService(Class<S> serviceClass, String serverUrl, Gson gson) {
		Retrofit.Builder builder = null;

		OkHttpClient.Builder httpClient = null;

		// DEBUG is a true constant, so this branch always runs and the client is always configured
		// here.
		if (DEBUG) {
			httpClient = new OkHttpClient.Builder();
			httpClient.connectTimeout(30, TimeUnit.SECONDS);
			httpClient.readTimeout(30, TimeUnit.SECONDS);
			httpClient.writeTimeout(30, TimeUnit.SECONDS);


			HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
			// BODY level logs the headers and bodies of every request and response passing through
			// this client.
			logging.setLevel(HttpLoggingInterceptor.Level.BODY);
			httpClient.addInterceptor(logging);
		} 			
		
		//base url
		builder = new Retrofit.Builder()
				.baseUrl(serverUrl)
				.client(httpClient.build());


		// Retrofit consults converter factories in the order they were added. ToStringFactory
		// therefore gets the first chance at each type, and Gson handles the types it declines.
		builder.addConverterFactory(new ToStringFactory());
		builder.addConverterFactory(GsonCustomFactory.create(gson));

		builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());

		// Each call builds a new Retrofit and OkHttp client, so services created separately do not
		// share a connection pool.
		return builder.build().create(serviceClass);
	}

}
