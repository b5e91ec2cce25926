package unnamed;

public final class EntityTypeSets {
  public static final ImmutableSet defaultEntityTypes = ImmutableSet.s(EntityType.PHONE, EntityType.ADDRESS, EntityType.EMAIL, EntityType.URL, EntityType.PERSON_NAME);
  public static final ImmutableSet calendarTypes = ImmutableSet.p(EntityType.CALENDAR_ENTRY);
  /**
   * Holds only PHONE, URL and PERSON_NAME, so ADDRESS and EMAIL from the default set are left out.
   */
  public static final ImmutableSet contactTypes = ImmutableSet.r(EntityType.PHONE, EntityType.URL, EntityType.PERSON_NAME);

  public EntityTypeSets() {
    int state = ClusterSplitter.state;
    Preconditions.o(true);
    ClusterSplitter.setEnabled(false);
  }
}
