package ads

/** The app's banner ad slot, bound as a Koin single in AppModules.kt; nothing else looks it up. */
interface AdBanner
