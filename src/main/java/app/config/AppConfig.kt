package app.config

/**
 * The app's build settings, handed to the components that report them.
 */
class AppConfig
