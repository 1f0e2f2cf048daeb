package device

/** Resolved from Koin by DeviceIdDataSource before it reads ANDROID_ID. */
class DeviceInfoProvider
