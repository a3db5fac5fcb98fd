/* Stand-in for the device's libmsaoaidsec.so (the OAID security library) that BaseApp loads with
 * System.loadLibrary("msaoaidsec"): built for the host so that the call works as written. The app
 * calls no native method of it. */
void msaoaidsec_host_stand_in(void) {}
