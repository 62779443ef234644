/*
 * Empty subclass of GamesClientStub; ResultHolder extends it to supply a fixed getResult.
 */
package app.games.rpc;

public class GamesServiceBase extends GamesClientStub {
}
