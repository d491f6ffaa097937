package io.realm;

/**
 * Declares get and set pairs for five stored concert fields: a uuid, a long concertDateTime, and
 * the artist, location and description strings.
 */
public interface RealmConcertRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String uuid);
    public long realmGet$concertDateTime();
    public void realmSet$concertDateTime(long concertDateTime);
    public String realmGet$artist();
    public void realmSet$artist(String artist);
    public String realmGet$location();
    public void realmSet$location(String location);
    public String realmGet$description();
    public void realmSet$description(String description);
}
