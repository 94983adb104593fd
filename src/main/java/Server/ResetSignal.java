package Server;

/*
 * Contains no information; serves only as a reset signal
 */
class ResetSignal {

}
