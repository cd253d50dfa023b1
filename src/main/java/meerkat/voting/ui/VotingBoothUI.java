/*
 * The calls that the voting booth makes on its user interface. Each answer comes back through the
 * given callback once the voter has given it.
 */
package meerkat.voting.ui;

import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

import meerkat.protobuf.Voting;

public interface VotingBoothUI {

	enum FinalizeBallotChoice {
		CAST,
		AUDIT
	}

	void startNewVoterSession(FutureCallback<Void> callback);

	void chooseChannel(List<Voting.BallotQuestion> questions, FutureCallback<List<Voting.BallotAnswer>> callback);

	void askVoterQuestions(List<Voting.BallotQuestion> questions, FutureCallback<List<Voting.BallotAnswer>> callback);

	void castOrAudit(FutureCallback<FinalizeBallotChoice> callback);

	void notifyVoterToWaitForFinish(Voting.UIElement message, FutureCallback<Void> callback);

	void showErrorMessageAndHalt(Voting.UIElement errorMessage, FutureCallback<Boolean> callback);

	void showErrorMessageWithButtons(Voting.UIElement errorMessage, Voting.UIElement[] buttonLabels,
									 FutureCallback<Integer> callback);

	void callShutDown();
}
