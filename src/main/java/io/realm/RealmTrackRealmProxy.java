package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import guru.charlie.android.data.realm.RealmDefaultAlbumArt;
import guru.charlie.android.data.realm.RealmTrack;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RealmTrackRealmProxy extends RealmTrack
        implements RealmObjectProxy, RealmTrackRealmProxyInterface {

    /**
     * Maps each RealmTrack field to its column index in a given table. Indices are looked up by
     * column name, not by position, so the physical column order in the file does not matter.
     */
    static final class RealmTrackColumnInfo extends ColumnInfo {

        public final long uuidIndex;
        public final long artistIndex;
        public final long trackIndex;
        public final long albumIndex;
        public final long releaseYearIndex;
        public final long albumArtUriIndex;
        public final long identifiedAtIndex;
        public final long realmDefaultAlbumArtIndex;
        public final long youTubeLinkIndex;

        RealmTrackColumnInfo(String path, Table table) {
            // Initial capacity 9, one entry per field.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(9);
            this.uuidIndex = getValidColumnIndex(path, table, "RealmTrack", "uuid");
            indicesMap.put("uuid", this.uuidIndex);
            this.artistIndex = getValidColumnIndex(path, table, "RealmTrack", "artist");
            indicesMap.put("artist", this.artistIndex);
            this.trackIndex = getValidColumnIndex(path, table, "RealmTrack", "track");
            indicesMap.put("track", this.trackIndex);
            this.albumIndex = getValidColumnIndex(path, table, "RealmTrack", "album");
            indicesMap.put("album", this.albumIndex);
            this.releaseYearIndex = getValidColumnIndex(path, table, "RealmTrack", "releaseYear");
            indicesMap.put("releaseYear", this.releaseYearIndex);
            this.albumArtUriIndex = getValidColumnIndex(path, table, "RealmTrack", "albumArtUri");
            indicesMap.put("albumArtUri", this.albumArtUriIndex);
            this.identifiedAtIndex = getValidColumnIndex(path, table, "RealmTrack", "identifiedAt");
            indicesMap.put("identifiedAt", this.identifiedAtIndex);
            this.realmDefaultAlbumArtIndex = getValidColumnIndex(path, table, "RealmTrack", "realmDefaultAlbumArt");
            indicesMap.put("realmDefaultAlbumArt", this.realmDefaultAlbumArtIndex);
            this.youTubeLinkIndex = getValidColumnIndex(path, table, "RealmTrack", "youTubeLink");
            indicesMap.put("youTubeLink", this.youTubeLinkIndex);

            // The name-to-index map is registered with the base class for lookups by field name.
            setIndicesMap(indicesMap);
        }
    }

    private final RealmTrackColumnInfo columnInfo;
    private final ProxyState proxyState;
    /**
     * Field names in the same order as the columns created in initTable. The list is unmodifiable,
     * so callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uuid");
        fieldNames.add("artist");
        fieldNames.add("track");
        fieldNames.add("album");
        fieldNames.add("releaseYear");
        fieldNames.add("albumArtUri");
        fieldNames.add("identifiedAt");
        fieldNames.add("realmDefaultAlbumArt");
        fieldNames.add("youTubeLink");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The column info must be a RealmTrackColumnInfo, otherwise the cast throws
     * ClassCastException. The Realm and row of proxyState are set afterwards by the code that
     * creates the proxy.
     */
    RealmTrackRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmTrackColumnInfo) columnInfo;
        this.proxyState = new ProxyState<RealmTrack>(RealmTrack.class, this);
    }

    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        // Every accessor first checks that the Realm is valid, so a closed or otherwise invalid
        // Realm is reported before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uuidIndex);
    }

    public void realmSet$uuid(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // artist, track, album and uuid are non-nullable columns, so null is refused here with
        // IllegalArgumentException and the row is not touched.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'uuid' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.uuidIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$artist() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.artistIndex);
    }

    public void realmSet$artist(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'artist' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.artistIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$track() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.trackIndex);
    }

    public void realmSet$track(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'track' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.trackIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$album() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.albumIndex);
    }

    public void realmSet$album(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'album' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.albumIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$releaseYear() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.releaseYearIndex);
    }

    public void realmSet$releaseYear(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // releaseYear is a nullable column, so null is stored as a real null instead of being
        // rejected.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.releaseYearIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.releaseYearIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$albumArtUri() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.albumArtUriIndex);
    }

    public void realmSet$albumArtUri(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.albumArtUriIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.albumArtUriIndex, value);
        }
    }

    /**
     * identifiedAt is stored as an INTEGER column and read back as a primitive long, so it is
     * never null.
     */
    public long realmGet$identifiedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.identifiedAtIndex);
    }

    public void realmSet$identifiedAt(long value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.identifiedAtIndex, value);
    }

    @SuppressWarnings("cast")
    public RealmDefaultAlbumArt realmGet$realmDefaultAlbumArt() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link reads as null. Otherwise a proxy for the linked row is built through the
        // Realm.
        if (proxyState.getRow$realm().isNullLink(columnInfo.realmDefaultAlbumArtIndex)) {
            return null;
        }
        return (RealmDefaultAlbumArt) proxyState.getRealm$realm().get(RealmDefaultAlbumArt.class, proxyState.getRow$realm().getLink(columnInfo.realmDefaultAlbumArtIndex));
    }

    /**
     * Links this track to an art object, or clears the link when given null. The value must be
     * valid and must belong to this very Realm instance, compared by reference, not by path. What
     * is stored is the art's row index.
     */
    public void realmSet$realmDefaultAlbumArt(RealmDefaultAlbumArt value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.realmDefaultAlbumArtIndex);
            return;
        }
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Only the target's row index is stored, so the art must already be a row in the same
        // Realm.
        proxyState.getRow$realm().setLink(columnInfo.realmDefaultAlbumArtIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public String realmGet$youTubeLink() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.youTubeLinkIndex);
    }

    public void realmSet$youTubeLink(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.youTubeLinkIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.youTubeLinkIndex, value);
        }
    }

    /**
     * Creates the RealmTrack table the first time only. If it already exists, it is returned
     * unchanged, so nothing here changes the columns of an existing file.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmTrack")) {
            Table table = transaction.getTable("class_RealmTrack");
            // The third argument is nullability. The four non-null strings here match the setters
            // that reject null; the nullable ones match the setters that call setNull.
            table.addColumn(RealmFieldType.STRING, "uuid", false);
            table.addColumn(RealmFieldType.STRING, "artist", false);
            table.addColumn(RealmFieldType.STRING, "track", false);
            table.addColumn(RealmFieldType.STRING, "album", false);
            table.addColumn(RealmFieldType.STRING, "releaseYear", true);
            table.addColumn(RealmFieldType.STRING, "albumArtUri", true);
            table.addColumn(RealmFieldType.INTEGER, "identifiedAt", false);
            // The RealmDefaultAlbumArt table has to exist before the link column can be added,
            // because addColumnLink takes the target table.
            if (!transaction.hasTable("class_RealmDefaultAlbumArt")) {
                RealmDefaultAlbumArtRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "realmDefaultAlbumArt", transaction.getTable("class_RealmDefaultAlbumArt"));
            table.addColumn(RealmFieldType.STRING, "youTubeLink", true);
            // uuid gets a search index and becomes the primary key. validateTable later requires
            // both, and every lookup by uuid depends on them.
            table.addSearchIndex(table.getColumnIndex("uuid"));
            table.setPrimaryKey("uuid");
            return table;
        }
        return transaction.getTable("class_RealmTrack");
    }

    /**
     * Checks that the stored RealmTrack table matches this class exactly: the column count, and
     * each column's name, type and nullability. It also checks that uuid is the indexed primary
     * key and that the link points to a table with the RealmDefaultAlbumArt schema. Any mismatch
     * is reported as a RealmMigrationNeededException carrying the file path. The returned column
     * info is what the proxies later use to find their columns.
     */
    public static RealmTrackColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmTrack")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'RealmTrack' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmTrack");
        final long columnCount = table.getColumnCount();
        // There must be exactly 9 columns, the same fields as FIELD_NAMES and initTable. Adding a
        // field here means changing all three, plus RealmTrackColumnInfo.
        if (columnCount != 9) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 9 but was " + columnCount);
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        final RealmTrackColumnInfo columnInfo = new RealmTrackColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
        }
        // This failure is an IllegalStateException, not a migration exception. It only fires when
        // the uuid column is nullable and at least one row actually holds null, because such rows
        // cannot keep a primary key.
        if (table.isColumnNullable(columnInfo.uuidIndex) && table.findFirstNull(columnInfo.uuidIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'uuid'. Either maintain the same type for primary key field 'uuid', or remove the object with null value before migration.");
        }
        // uuid must be both the primary key and search-indexed, the same as initTable sets it up.
        // The JSON, copy and insert paths all find rows by uuid.
        if (table.getPrimaryKey() != table.getColumnIndex("uuid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'uuid' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("uuid"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("artist")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'artist' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("artist") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'artist' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.artistIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'artist' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'artist' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("track")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'track' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("track") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'track' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.trackIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'track' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'track' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("album")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'album' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("album") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'album' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.albumIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'album' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'album' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("releaseYear")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'releaseYear' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("releaseYear") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'releaseYear' in existing Realm file.");
        }
        // releaseYear, albumArtUri and youTubeLink are the reverse case of artist, track and
        // album: their columns must be nullable, because their setters write null.
        if (!table.isColumnNullable(columnInfo.releaseYearIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'releaseYear' is required. Either set @Required to field 'releaseYear' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("albumArtUri")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'albumArtUri' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("albumArtUri") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'albumArtUri' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.albumArtUriIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'albumArtUri' is required. Either set @Required to field 'albumArtUri' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("identifiedAt")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'identifiedAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("identifiedAt") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'identifiedAt' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.identifiedAtIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'identifiedAt' does support null values in the existing Realm file. Use corresponding boxed type for field 'identifiedAt' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("realmDefaultAlbumArt")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'realmDefaultAlbumArt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("realmDefaultAlbumArt") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmDefaultAlbumArt' for field 'realmDefaultAlbumArt'");
        }
        if (!transaction.hasTable("class_RealmDefaultAlbumArt")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmDefaultAlbumArt' for field 'realmDefaultAlbumArt'");
        }
        Table table_8 = transaction.getTable("class_RealmDefaultAlbumArt");
        // The link column must point at a table whose schema equals the stored
        // RealmDefaultAlbumArt table, not just at any table.
        if (!table.getLinkTarget(columnInfo.realmDefaultAlbumArtIndex).hasSameSchema(table_8)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'realmDefaultAlbumArt': '" + table.getLinkTarget(columnInfo.realmDefaultAlbumArtIndex).getName() + "' expected - was '" + table_8.getName() + "'");
        }
        if (!columnTypes.containsKey("youTubeLink")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'youTubeLink' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("youTubeLink") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'youTubeLink' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.youTubeLinkIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'youTubeLink' is required. Either set @Required to field 'youTubeLink' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * Realm table names carry the "class_" prefix in front of the model name.
     */
    public static String getTableName() {
        return "class_RealmTrack";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a RealmTrack from a JSONObject. Keys missing from the JSON leave the field
     * untouched, which in update mode keeps the stored value. A key that is present with a JSON
     * null sets the field to null.
     */
    @SuppressWarnings("cast")
    public static RealmTrack createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmTrack obj = null;
        if (update) {
            Table table = realm.getTable(RealmTrack.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // JSONObject.isNull is also true when the key is absent, so a missing or null uuid
            // skips the lookup and falls through to creating a new object.
            if (!json.isNull("uuid")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uuid"));
            }
            if (rowIndex != -1L) {
                obj = new io.realm.RealmTrackRealmProxy(realm.schema.getColumnInfo(RealmTrack.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        if (obj == null) {
            // The new object gets the JSON uuid as its primary key value when the key is present,
            // and no primary key value when it is absent.
            if (json.has("uuid")) {
                if (json.isNull("uuid")) {
                    obj = (io.realm.RealmTrackRealmProxy) realm.createObject(RealmTrack.class, null);
                } else {
                    obj = (io.realm.RealmTrackRealmProxy) realm.createObject(RealmTrack.class, json.getString("uuid"));
                }
            } else {
                obj = (io.realm.RealmTrackRealmProxy) realm.createObject(RealmTrack.class);
            }
        }
        if (json.has("uuid")) {
            if (json.isNull("uuid")) {
                ((RealmTrackRealmProxyInterface) obj).realmSet$uuid(null);
            } else {
                ((RealmTrackRealmProxyInterface) obj).realmSet$uuid((String) json.getString("uuid"));
            }
        }
        if (json.has("artist")) {
            if (json.isNull("artist")) {
                ((RealmTrackRealmProxyInterface) obj).realmSet$artist(null);
            } else {
                ((RealmTrackRealmProxyInterface) obj).realmSet$artist((String) json.getString("artist"));
            }
        }
        if (json.has("track")) {
            if (json.isNull("track")) {
                ((RealmTrackRealmProxyInterface) obj).realmSet$track(null);
            } else {
                ((RealmTrackRealmProxyInterface) obj).realmSet$track((String) json.getString("track"));
            }
        }
        if (json.has("album")) {
            if (json.isNull("album")) {
                ((RealmTrackRealmProxyInterface) obj).realmSet$album(null);
            } else {
                ((RealmTrackRealmProxyInterface) obj).realmSet$album((String) json.getString("album"));
            }
        }
        if (json.has("releaseYear")) {
            if (json.isNull("releaseYear")) {
                ((RealmTrackRealmProxyInterface) obj).realmSet$releaseYear(null);
            } else {
                ((RealmTrackRealmProxyInterface) obj).realmSet$releaseYear((String) json.getString("releaseYear"));
            }
        }
        if (json.has("albumArtUri")) {
            if (json.isNull("albumArtUri")) {
                ((RealmTrackRealmProxyInterface) obj).realmSet$albumArtUri(null);
            } else {
                ((RealmTrackRealmProxyInterface) obj).realmSet$albumArtUri((String) json.getString("albumArtUri"));
            }
        }
        if (json.has("identifiedAt")) {
            if (json.isNull("identifiedAt")) {
                // identifiedAt is a primitive long, so an explicit JSON null is rejected, while a
                // missing key leaves the stored value as it is.
                throw new IllegalArgumentException("Trying to set non-nullable field 'identifiedAt' to null.");
            } else {
                ((RealmTrackRealmProxyInterface) obj).realmSet$identifiedAt((long) json.getLong("identifiedAt"));
            }
        }
        if (json.has("realmDefaultAlbumArt")) {
            if (json.isNull("realmDefaultAlbumArt")) {
                ((RealmTrackRealmProxyInterface) obj).realmSet$realmDefaultAlbumArt(null);
            } else {
                // Nested art is created or updated with the same update flag, before it is linked.
                RealmDefaultAlbumArt realmDefaultAlbumArtObj = RealmDefaultAlbumArtRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("realmDefaultAlbumArt"), update);
                ((RealmTrackRealmProxyInterface) obj).realmSet$realmDefaultAlbumArt(realmDefaultAlbumArtObj);
            }
        }
        if (json.has("youTubeLink")) {
            if (json.isNull("youTubeLink")) {
                ((RealmTrackRealmProxyInterface) obj).realmSet$youTubeLink(null);
            } else {
                ((RealmTrackRealmProxyInterface) obj).realmSet$youTubeLink((String) json.getString("youTubeLink"));
            }
        }
        return obj;
    }

    /**
     * Builds a new RealmTrack from a streaming reader. The object is created before any field is
     * read, and fields are applied in the order they appear in the stream. It never looks up an
     * existing row.
     */
    public static RealmTrack createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RealmTrack obj = realm.createObject(RealmTrack.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uuid")) {
                // skipValue consumes the JSON null token so that the reader stays in step for the
                // next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrackRealmProxyInterface) obj).realmSet$uuid(null);
                } else {
                    ((RealmTrackRealmProxyInterface) obj).realmSet$uuid((String) reader.nextString());
                }
            } else if (name.equals("artist")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrackRealmProxyInterface) obj).realmSet$artist(null);
                } else {
                    ((RealmTrackRealmProxyInterface) obj).realmSet$artist((String) reader.nextString());
                }
            } else if (name.equals("track")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrackRealmProxyInterface) obj).realmSet$track(null);
                } else {
                    ((RealmTrackRealmProxyInterface) obj).realmSet$track((String) reader.nextString());
                }
            } else if (name.equals("album")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrackRealmProxyInterface) obj).realmSet$album(null);
                } else {
                    ((RealmTrackRealmProxyInterface) obj).realmSet$album((String) reader.nextString());
                }
            } else if (name.equals("releaseYear")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrackRealmProxyInterface) obj).realmSet$releaseYear(null);
                } else {
                    ((RealmTrackRealmProxyInterface) obj).realmSet$releaseYear((String) reader.nextString());
                }
            } else if (name.equals("albumArtUri")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrackRealmProxyInterface) obj).realmSet$albumArtUri(null);
                } else {
                    ((RealmTrackRealmProxyInterface) obj).realmSet$albumArtUri((String) reader.nextString());
                }
            } else if (name.equals("identifiedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before throwing, which leaves the reader positioned
                    // after this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'identifiedAt' to null.");
                } else {
                    ((RealmTrackRealmProxyInterface) obj).realmSet$identifiedAt((long) reader.nextLong());
                }
            } else if (name.equals("realmDefaultAlbumArt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrackRealmProxyInterface) obj).realmSet$realmDefaultAlbumArt(null);
                } else {
                    // The nested object is read from the same reader and consumes its whole
                    // sub-object, including the closing brace.
                    RealmDefaultAlbumArt realmDefaultAlbumArtObj = RealmDefaultAlbumArtRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmTrackRealmProxyInterface) obj).realmSet$realmDefaultAlbumArt(realmDefaultAlbumArtObj);
                }
            } else if (name.equals("youTubeLink")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrackRealmProxyInterface) obj).realmSet$youTubeLink(null);
                } else {
                    ((RealmTrackRealmProxyInterface) obj).realmSet$youTubeLink((String) reader.nextString());
                }
            } else {
                // Names this class does not know are skipped, value and all, so extra JSON fields
                // are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Returns a managed RealmTrack for the given object. The checks run in a fixed order. An
     * object managed on another thread is rejected first. An object already managed in the same
     * Realm file, compared by path, is returned as-is. An object that was already copied in this
     * pass comes back from the cache. Only after that is anything written.
     */
    public static RealmTrack copyOrUpdate(Realm realm, RealmTrack object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmTrack) cachedRealmObject;
        } else {
            RealmTrack realmObject = null;
            // With update set, an existing row with the same uuid is updated in place. If no row
            // has that uuid, canUpdate drops to false and a new object is copied in instead.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RealmTrack.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = table.findFirstString(pkColumnIndex, ((RealmTrackRealmProxyInterface) object).realmGet$uuid());
                if (rowIndex != -1L) {
                    realmObject = new RealmTrackRealmProxy(realm.schema.getColumnInfo(RealmTrack.class));
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // The existing row is cached before update runs, so links that lead back to
                    // this object resolve to the same row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new managed RealmTrack from the given object and copies every field. uuid is
     * passed to createObject as the primary key value, and the update flag is passed on to the
     * linked art.
     */
    public static RealmTrack copy(Realm realm, RealmTrack newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmTrack) cachedRealmObject;
        } else {
            RealmTrack realmObject = realm.createObject(RealmTrack.class, ((RealmTrackRealmProxyInterface) newObject).realmGet$uuid());
            // The new object is cached before its link is copied, so a reference cycle back to
            // newObject reuses realmObject instead of creating a second row with the same uuid.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RealmTrackRealmProxyInterface) realmObject).realmSet$uuid(((RealmTrackRealmProxyInterface) newObject).realmGet$uuid());
            ((RealmTrackRealmProxyInterface) realmObject).realmSet$artist(((RealmTrackRealmProxyInterface) newObject).realmGet$artist());
            ((RealmTrackRealmProxyInterface) realmObject).realmSet$track(((RealmTrackRealmProxyInterface) newObject).realmGet$track());
            ((RealmTrackRealmProxyInterface) realmObject).realmSet$album(((RealmTrackRealmProxyInterface) newObject).realmGet$album());
            ((RealmTrackRealmProxyInterface) realmObject).realmSet$releaseYear(((RealmTrackRealmProxyInterface) newObject).realmGet$releaseYear());
            ((RealmTrackRealmProxyInterface) realmObject).realmSet$albumArtUri(((RealmTrackRealmProxyInterface) newObject).realmGet$albumArtUri());
            ((RealmTrackRealmProxyInterface) realmObject).realmSet$identifiedAt(((RealmTrackRealmProxyInterface) newObject).realmGet$identifiedAt());
            RealmDefaultAlbumArt realmDefaultAlbumArtObj = ((RealmTrackRealmProxyInterface) newObject).realmGet$realmDefaultAlbumArt();
            if (realmDefaultAlbumArtObj != null) {
                // Art already copied in this pass is reused. Otherwise it goes through
                // copyOrUpdate, so shared art is only written once.
                RealmDefaultAlbumArt cacherealmDefaultAlbumArt = (RealmDefaultAlbumArt) cache.get(realmDefaultAlbumArtObj);
                if (cacherealmDefaultAlbumArt != null) {
                    ((RealmTrackRealmProxyInterface) realmObject).realmSet$realmDefaultAlbumArt(cacherealmDefaultAlbumArt);
                } else {
                    ((RealmTrackRealmProxyInterface) realmObject).realmSet$realmDefaultAlbumArt(RealmDefaultAlbumArtRealmProxy.copyOrUpdate(realm, realmDefaultAlbumArtObj, update, cache));
                }
            } else {
                ((RealmTrackRealmProxyInterface) realmObject).realmSet$realmDefaultAlbumArt(null);
            }
            ((RealmTrackRealmProxyInterface) realmObject).realmSet$youTubeLink(((RealmTrackRealmProxyInterface) newObject).realmGet$youTubeLink());
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table and returns its row index. It throws if a row with
     * the same uuid already exists. An object already managed in this Realm file is not written
     * again; its current row index is returned.
     */
    public static long insert(Realm realm, RealmTrack object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmTrack.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmTrackColumnInfo columnInfo = (RealmTrackColumnInfo) realm.schema.getColumnInfo(RealmTrack.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RealmTrackRealmProxyInterface) object).realmGet$uuid();
        long rowIndex = -1L;
        // A null uuid skips the lookup, so a new row is always added, and its primary key column
        // is left as the empty row has it.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, primaryKeyValue);
            }
        } else {
            // An existing row with this uuid makes insert fail. insertOrUpdate reuses the row
            // instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the link is written, so the same source object reached
        // again through links maps to this row.
        cache.put(object, rowIndex);
        String realmGet$artist = ((RealmTrackRealmProxyInterface) object).realmGet$artist();
        // Null values are skipped rather than written, so those columns keep whatever the newly
        // added empty row holds.
        if (realmGet$artist != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistIndex, rowIndex, realmGet$artist);
        }
        String realmGet$track = ((RealmTrackRealmProxyInterface) object).realmGet$track();
        if (realmGet$track != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trackIndex, rowIndex, realmGet$track);
        }
        String realmGet$album = ((RealmTrackRealmProxyInterface) object).realmGet$album();
        if (realmGet$album != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumIndex, rowIndex, realmGet$album);
        }
        String realmGet$releaseYear = ((RealmTrackRealmProxyInterface) object).realmGet$releaseYear();
        if (realmGet$releaseYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.releaseYearIndex, rowIndex, realmGet$releaseYear);
        }
        String realmGet$albumArtUri = ((RealmTrackRealmProxyInterface) object).realmGet$albumArtUri();
        if (realmGet$albumArtUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumArtUriIndex, rowIndex, realmGet$albumArtUri);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.identifiedAtIndex, rowIndex, ((RealmTrackRealmProxyInterface) object).realmGet$identifiedAt());
        RealmDefaultAlbumArt realmDefaultAlbumArtObj = ((RealmTrackRealmProxyInterface) object).realmGet$realmDefaultAlbumArt();
        if (realmDefaultAlbumArtObj != null) {
            // The cache maps source objects to row indices. Art shared by several tracks is
            // inserted once and then linked by its cached row index.
            Long cacherealmDefaultAlbumArt = cache.get(realmDefaultAlbumArtObj);
            if (cacherealmDefaultAlbumArt == null) {
                cacherealmDefaultAlbumArt = RealmDefaultAlbumArtRealmProxy.insert(realm, realmDefaultAlbumArtObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.realmDefaultAlbumArtIndex, rowIndex, cacherealmDefaultAlbumArt);
        }
        String realmGet$youTubeLink = ((RealmTrackRealmProxyInterface) object).realmGet$youTubeLink();
        if (realmGet$youTubeLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.youTubeLinkIndex, rowIndex, realmGet$youTubeLink);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are resolved once for all
     * objects. Every element is cast to RealmTrack, so an element of any other type throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmTrack.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmTrackColumnInfo columnInfo = (RealmTrackColumnInfo) realm.schema.getColumnInfo(RealmTrack.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmTrack object = null;
        while (objects.hasNext()) {
            object = (RealmTrack) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator, or was reached earlier through a link, is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed in this Realm file is only recorded with its
                    // current row, and nothing is written for it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((RealmTrackRealmProxyInterface) object).realmGet$uuid();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, primaryKeyValue);
                    }
                } else {
                    // Throws on the first uuid that already has a row. Rows written for earlier
                    // elements are not taken back here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$artist = ((RealmTrackRealmProxyInterface) object).realmGet$artist();
                if (realmGet$artist != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistIndex, rowIndex, realmGet$artist);
                }
                String realmGet$track = ((RealmTrackRealmProxyInterface) object).realmGet$track();
                if (realmGet$track != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trackIndex, rowIndex, realmGet$track);
                }
                String realmGet$album = ((RealmTrackRealmProxyInterface) object).realmGet$album();
                if (realmGet$album != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumIndex, rowIndex, realmGet$album);
                }
                String realmGet$releaseYear = ((RealmTrackRealmProxyInterface) object).realmGet$releaseYear();
                if (realmGet$releaseYear != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.releaseYearIndex, rowIndex, realmGet$releaseYear);
                }
                String realmGet$albumArtUri = ((RealmTrackRealmProxyInterface) object).realmGet$albumArtUri();
                if (realmGet$albumArtUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumArtUriIndex, rowIndex, realmGet$albumArtUri);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.identifiedAtIndex, rowIndex, ((RealmTrackRealmProxyInterface) object).realmGet$identifiedAt());
                RealmDefaultAlbumArt realmDefaultAlbumArtObj = ((RealmTrackRealmProxyInterface) object).realmGet$realmDefaultAlbumArt();
                if (realmDefaultAlbumArtObj != null) {
                    Long cacherealmDefaultAlbumArt = cache.get(realmDefaultAlbumArtObj);
                    if (cacherealmDefaultAlbumArt == null) {
                        cacherealmDefaultAlbumArt = RealmDefaultAlbumArtRealmProxy.insert(realm, realmDefaultAlbumArtObj, cache);
                    }
                    table.setLink(columnInfo.realmDefaultAlbumArtIndex, rowIndex, cacherealmDefaultAlbumArt);
                }
                String realmGet$youTubeLink = ((RealmTrackRealmProxyInterface) object).realmGet$youTubeLink();
                if (realmGet$youTubeLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.youTubeLinkIndex, rowIndex, realmGet$youTubeLink);
                }
            }
        }
    }

    /**
     * Same as insert, except that an existing row with the same uuid is reused and every column is
     * overwritten. Null values are written as explicit nulls, and a null art clears the link, so
     * the row ends up matching the object exactly.
     */
    public static long insertOrUpdate(Realm realm, RealmTrack object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmTrack.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmTrackColumnInfo columnInfo = (RealmTrackColumnInfo) realm.schema.getColumnInfo(RealmTrack.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RealmTrackRealmProxyInterface) object).realmGet$uuid();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, primaryKeyValue);
            }
        }
        cache.put(object, rowIndex);
        String realmGet$artist = ((RealmTrackRealmProxyInterface) object).realmGet$artist();
        if (realmGet$artist != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistIndex, rowIndex, realmGet$artist);
        } else {
            // Unlike insert, a null is written explicitly so that a value left over in a reused
            // row does not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.artistIndex, rowIndex);
        }
        String realmGet$track = ((RealmTrackRealmProxyInterface) object).realmGet$track();
        if (realmGet$track != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trackIndex, rowIndex, realmGet$track);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trackIndex, rowIndex);
        }
        String realmGet$album = ((RealmTrackRealmProxyInterface) object).realmGet$album();
        if (realmGet$album != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumIndex, rowIndex, realmGet$album);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.albumIndex, rowIndex);
        }
        String realmGet$releaseYear = ((RealmTrackRealmProxyInterface) object).realmGet$releaseYear();
        if (realmGet$releaseYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.releaseYearIndex, rowIndex, realmGet$releaseYear);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.releaseYearIndex, rowIndex);
        }
        String realmGet$albumArtUri = ((RealmTrackRealmProxyInterface) object).realmGet$albumArtUri();
        if (realmGet$albumArtUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumArtUriIndex, rowIndex, realmGet$albumArtUri);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.albumArtUriIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.identifiedAtIndex, rowIndex, ((RealmTrackRealmProxyInterface) object).realmGet$identifiedAt());
        RealmDefaultAlbumArt realmDefaultAlbumArtObj = ((RealmTrackRealmProxyInterface) object).realmGet$realmDefaultAlbumArt();
        if (realmDefaultAlbumArtObj != null) {
            Long cacherealmDefaultAlbumArt = cache.get(realmDefaultAlbumArtObj);
            if (cacherealmDefaultAlbumArt == null) {
                cacherealmDefaultAlbumArt = RealmDefaultAlbumArtRealmProxy.insertOrUpdate(realm, realmDefaultAlbumArtObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.realmDefaultAlbumArtIndex, rowIndex, cacherealmDefaultAlbumArt);
        } else {
            // No art on the object removes any link the reused row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.realmDefaultAlbumArtIndex, rowIndex);
        }
        String realmGet$youTubeLink = ((RealmTrackRealmProxyInterface) object).realmGet$youTubeLink();
        if (realmGet$youTubeLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.youTubeLinkIndex, rowIndex, realmGet$youTubeLink);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.youTubeLinkIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skipping and same-Realm shortcut as the
     * bulk insert. Existing uuids are updated, never rejected.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmTrack.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmTrackColumnInfo columnInfo = (RealmTrackColumnInfo) realm.schema.getColumnInfo(RealmTrack.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmTrack object = null;
        while (objects.hasNext()) {
            object = (RealmTrack) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((RealmTrackRealmProxyInterface) object).realmGet$uuid();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, primaryKeyValue);
                    }
                }
                cache.put(object, rowIndex);
                String realmGet$artist = ((RealmTrackRealmProxyInterface) object).realmGet$artist();
                if (realmGet$artist != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistIndex, rowIndex, realmGet$artist);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.artistIndex, rowIndex);
                }
                String realmGet$track = ((RealmTrackRealmProxyInterface) object).realmGet$track();
                if (realmGet$track != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trackIndex, rowIndex, realmGet$track);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.trackIndex, rowIndex);
                }
                String realmGet$album = ((RealmTrackRealmProxyInterface) object).realmGet$album();
                if (realmGet$album != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumIndex, rowIndex, realmGet$album);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.albumIndex, rowIndex);
                }
                String realmGet$releaseYear = ((RealmTrackRealmProxyInterface) object).realmGet$releaseYear();
                if (realmGet$releaseYear != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.releaseYearIndex, rowIndex, realmGet$releaseYear);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.releaseYearIndex, rowIndex);
                }
                String realmGet$albumArtUri = ((RealmTrackRealmProxyInterface) object).realmGet$albumArtUri();
                if (realmGet$albumArtUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumArtUriIndex, rowIndex, realmGet$albumArtUri);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.albumArtUriIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.identifiedAtIndex, rowIndex, ((RealmTrackRealmProxyInterface) object).realmGet$identifiedAt());
                RealmDefaultAlbumArt realmDefaultAlbumArtObj = ((RealmTrackRealmProxyInterface) object).realmGet$realmDefaultAlbumArt();
                if (realmDefaultAlbumArtObj != null) {
                    Long cacherealmDefaultAlbumArt = cache.get(realmDefaultAlbumArtObj);
                    if (cacherealmDefaultAlbumArt == null) {
                        cacherealmDefaultAlbumArt = RealmDefaultAlbumArtRealmProxy.insertOrUpdate(realm, realmDefaultAlbumArtObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.realmDefaultAlbumArtIndex, rowIndex, cacherealmDefaultAlbumArt);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.realmDefaultAlbumArtIndex, rowIndex);
                }
                String realmGet$youTubeLink = ((RealmTrackRealmProxyInterface) object).realmGet$youTubeLink();
                if (realmGet$youTubeLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.youTubeLinkIndex, rowIndex, realmGet$youTubeLink);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.youTubeLinkIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed track, following links up to maxDepth. The cache maps
     * each managed object to its copy and the shallowest depth it was copied at, so shared or
     * cyclic links give one copy each. Example: with maxDepth 0 the track's own fields are copied,
     * but the art is requested at depth 1, which is beyond 0, so the copy's realmDefaultAlbumArt
     * is null.
     */
    public static RealmTrack createDetachedCopy(RealmTrack realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source or a depth past maxDepth returns null. This is how links beyond the depth
        // limit end up null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmTrack unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmTrack)cachedObject.object;
            }
            // The object was copied before, but at a deeper level, so its links may have been cut
            // short. The same instance is filled again from this shallower depth so that everyone
            // holding it sees the fuller copy.
            unmanagedObject = (RealmTrack) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new RealmTrack();
            // The cache entry is stored before the links are followed, so a cycle that leads back
            // to this track reuses this instance instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RealmTrackRealmProxyInterface) unmanagedObject).realmSet$uuid(((RealmTrackRealmProxyInterface) realmObject).realmGet$uuid());
        ((RealmTrackRealmProxyInterface) unmanagedObject).realmSet$artist(((RealmTrackRealmProxyInterface) realmObject).realmGet$artist());
        ((RealmTrackRealmProxyInterface) unmanagedObject).realmSet$track(((RealmTrackRealmProxyInterface) realmObject).realmGet$track());
        ((RealmTrackRealmProxyInterface) unmanagedObject).realmSet$album(((RealmTrackRealmProxyInterface) realmObject).realmGet$album());
        ((RealmTrackRealmProxyInterface) unmanagedObject).realmSet$releaseYear(((RealmTrackRealmProxyInterface) realmObject).realmGet$releaseYear());
        ((RealmTrackRealmProxyInterface) unmanagedObject).realmSet$albumArtUri(((RealmTrackRealmProxyInterface) realmObject).realmGet$albumArtUri());
        ((RealmTrackRealmProxyInterface) unmanagedObject).realmSet$identifiedAt(((RealmTrackRealmProxyInterface) realmObject).realmGet$identifiedAt());

        // Deep copy of realmDefaultAlbumArt
        ((RealmTrackRealmProxyInterface) unmanagedObject).realmSet$realmDefaultAlbumArt(RealmDefaultAlbumArtRealmProxy.createDetachedCopy(((RealmTrackRealmProxyInterface) realmObject).realmGet$realmDefaultAlbumArt(), currentDepth + 1, maxDepth, cache));
        ((RealmTrackRealmProxyInterface) unmanagedObject).realmSet$youTubeLink(((RealmTrackRealmProxyInterface) realmObject).realmGet$youTubeLink());
        return unmanagedObject;
    }

    /**
     * Overwrites every field of an existing managed row with the values of newObject. uuid is
     * skipped because the row was found by that value. The linked art is always copied with update
     * set to true, whatever flag the caller used.
     */
    static RealmTrack update(Realm realm, RealmTrack realmObject, RealmTrack newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmTrackRealmProxyInterface) realmObject).realmSet$artist(((RealmTrackRealmProxyInterface) newObject).realmGet$artist());
        ((RealmTrackRealmProxyInterface) realmObject).realmSet$track(((RealmTrackRealmProxyInterface) newObject).realmGet$track());
        ((RealmTrackRealmProxyInterface) realmObject).realmSet$album(((RealmTrackRealmProxyInterface) newObject).realmGet$album());
        ((RealmTrackRealmProxyInterface) realmObject).realmSet$releaseYear(((RealmTrackRealmProxyInterface) newObject).realmGet$releaseYear());
        ((RealmTrackRealmProxyInterface) realmObject).realmSet$albumArtUri(((RealmTrackRealmProxyInterface) newObject).realmGet$albumArtUri());
        ((RealmTrackRealmProxyInterface) realmObject).realmSet$identifiedAt(((RealmTrackRealmProxyInterface) newObject).realmGet$identifiedAt());
        RealmDefaultAlbumArt realmDefaultAlbumArtObj = ((RealmTrackRealmProxyInterface) newObject).realmGet$realmDefaultAlbumArt();
        if (realmDefaultAlbumArtObj != null) {
            RealmDefaultAlbumArt cacherealmDefaultAlbumArt = (RealmDefaultAlbumArt) cache.get(realmDefaultAlbumArtObj);
            if (cacherealmDefaultAlbumArt != null) {
                ((RealmTrackRealmProxyInterface) realmObject).realmSet$realmDefaultAlbumArt(cacherealmDefaultAlbumArt);
            } else {
                ((RealmTrackRealmProxyInterface) realmObject).realmSet$realmDefaultAlbumArt(RealmDefaultAlbumArtRealmProxy.copyOrUpdate(realm, realmDefaultAlbumArtObj, true, cache));
            }
        } else {
            ((RealmTrackRealmProxyInterface) realmObject).realmSet$realmDefaultAlbumArt(null);
        }
        ((RealmTrackRealmProxyInterface) realmObject).realmSet$youTubeLink(((RealmTrackRealmProxyInterface) newObject).realmGet$youTubeLink());
        return realmObject;
    }

    /**
     * Lists every field in declaration order. The art link prints only its class name or "null",
     * so its contents are never read here.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns a fixed text instead of reading fields from an unusable row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmTrack = [");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artist:");
        stringBuilder.append(realmGet$artist());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{track:");
        stringBuilder.append(realmGet$track());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{album:");
        stringBuilder.append(realmGet$album());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{releaseYear:");
        stringBuilder.append(realmGet$releaseYear() != null ? realmGet$releaseYear() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{albumArtUri:");
        stringBuilder.append(realmGet$albumArtUri() != null ? realmGet$albumArtUri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{identifiedAt:");
        stringBuilder.append(realmGet$identifiedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{realmDefaultAlbumArt:");
        stringBuilder.append(realmGet$realmDefaultAlbumArt() != null ? "RealmDefaultAlbumArt" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{youTubeLink:");
        stringBuilder.append(realmGet$youTubeLink() != null ? realmGet$youTubeLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the same three values equals compares: Realm path, table name and row
     * index. Field values play no part. The row index is folded into an int by XOR of its high and
     * low halves; for row 5 that term is just 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same row of the same table in the same Realm
     * file, whatever their field values are. Objects of another class, including an unmanaged
     * RealmTrack, are never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmTrackRealmProxy aRealmTrack = (RealmTrackRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmTrack.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmTrack.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRealmTrack.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
