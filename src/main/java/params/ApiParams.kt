package params

/**
 * The common request parameters that CommonParamsInterceptor resolves from Koin; the fields it adds
 * (appVersion, appChannel, model, mc, mcsub, deviceId) are written there.
 */
class ApiParams
