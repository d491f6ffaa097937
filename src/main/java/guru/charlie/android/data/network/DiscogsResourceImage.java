/*
 * Image reference that holds only a URI, read through its generated Gson adapter or made directly
 * by create.
 */
package guru.charlie.android.data.network;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class DiscogsResourceImage {

    @SerializedName("uri")
    public abstract String uri();

    @NonNull
    public static TypeAdapter<DiscogsResourceImage> typeAdapter(Gson gson) {
        return new AutoValue_DiscogsResourceImage.GsonTypeAdapter(gson);
    }

    @NonNull
    public static DiscogsResourceImage create(String uri) {
        return new AutoValue_DiscogsResourceImage(uri);
    }

}
