package config

/** The distribution channel shown on the current-version page; App hands the ad SDK the same one. */
class ChannelConfig {
  val channelName: String = "llcamera"
}
