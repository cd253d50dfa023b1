/*
 * Last screen, telling the voter that the vote has been cast. Nothing follows it, so it has no
 * handlers.
 */
package meerkat.voting.gui.vote_have_been_cast;

import meerkat.voting.gui.TwoWayNode;

public class VoteHaveBeenCastController extends TwoWayNode {
}
