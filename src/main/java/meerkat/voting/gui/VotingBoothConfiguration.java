/*
 * Booth configuration passed to each screen loader, holding two private BallotQuestionUIElement
 * protobuf messages for the name and picture questions.
 */
package meerkat.voting.gui;

import meerkat.protobuf.BallotQuestionUIElementOuterClass;

public class VotingBoothConfiguration {
    private BallotQuestionUIElementOuterClass.BallotQuestionUIElement NameSelectionQuestion;
    private BallotQuestionUIElementOuterClass.BallotQuestionUIElement NameSelectionByPictureQuestion;
}
