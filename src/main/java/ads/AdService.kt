package ads

/** The app's ad service, bound as a Koin single in AppModules.kt; nothing else looks it up. */
interface AdService
