package dev.renravex.mobile_scanner

/** Why the scanner could not start: it runs already, the camera failed, or there is no camera. */
class AlreadyStarted : Exception()

class CameraError : Exception()

class NoCamera : Exception()
