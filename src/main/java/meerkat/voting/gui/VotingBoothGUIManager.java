/*
 * JavaFX application that also acts as the booth's VotingBoothUI. start builds the screen chain on
 * the primary stage and keeps both the stage and the named screens. startNewVoterSession rebuilds
 * the whole chain on that same stage and reports success, or the IOException, through its
 * callback. askVoterQuestions forwards to askVoterForAnswers and passes any Error to the callback.
 */
package meerkat.voting.gui;

import com.google.common.util.concurrent.FutureCallback;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javafx.application.Application;
import javafx.stage.Stage;

import meerkat.protobuf.Voting;
import meerkat.voting.ui.VotingBoothUI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VotingBoothGUIManager extends Application implements VotingBoothUI {
	private static final Logger logger = LoggerFactory.getLogger(VotingBoothGUIManager.class);
	private Map<String, TwoWayNode> visualPanelsMap;
	private Stage currentStage;

	@Override
	public void start(Stage primaryStage) throws Exception {
		doStartNewSession(primaryStage);
	}

	/**
	 * Replaces visualPanelsMap with freshly loaded controllers and scenes, so a new session reuses
	 * none of the previous voter's screens.
	 */
	private void doStartNewSession(Stage primaryStage) throws IOException {
		visualPanelsMap = ChainBuilder.Build(primaryStage, new VotingBoothConfiguration());
		currentStage = primaryStage;
		currentStage.setTitle("Voting Booth");
		currentStage.show();
	}

	@Override
	public void showErrorMessageAndHalt(Voting.UIElement errorMessage, FutureCallback<Boolean> callback) {
		logger.debug("Graphical user interface call to showErrorMessageAndHalt");
	}

	@Override
	public void startNewVoterSession(FutureCallback<Void> callback) {
		logger.debug("Graphical user interface call to startNewVoterSession");
		try {
			// Relies on start having stored currentStage, since the rebuild sets the scene on it
			// directly.
			doStartNewSession(currentStage);
			callback.onSuccess(null);
		} catch (IOException e) {
			// The exception's toString is formatted into the log message, and then the callback
			// receives the exception itself.
			logger.error(String.format("Couldn't start new session of the voting process : %s", e));
			callback.onFailure(e);
		}
	}

	@Override
	public void notifyVoterToWaitForFinish(Voting.UIElement message, FutureCallback<Void> callback) {
		logger.debug("Graphical user interface call to notifyVoterToWaitForFinish");
	}

	@Override
	public void callShutDown() {

	}

	@Override
	public void castOrAudit(FutureCallback<FinalizeBallotChoice> callback) {
		logger.debug("Graphical user interface call to castOrAudit");
	}

	@Override
	public void showErrorMessageWithButtons(Voting.UIElement errorMessage, Voting.UIElement[] buttonLabels,
											FutureCallback<Integer> callback) {
		logger.debug("Graphical user interface call to showErrorMessageWithButtons");
	}

	@Override
	public void askVoterQuestions(List<Voting.BallotQuestion> questions, FutureCallback<List<Voting.BallotAnswer>> callback) {
		logger.debug("Graphical user interface call to askVoterQuestions");
		// Only Error and its subclasses are caught and handed to the callback, so a
		// RuntimeException from askVoterForAnswers reaches the caller instead.
		try {
			askVoterForAnswers(questions, callback);
		} catch (Error e) {
			logger.debug(String.format("Couldn't ask voter questions: %s", e));
			callback.onFailure(e);
		}
	}

	@Override
	public void chooseChannel(List<Voting.BallotQuestion> questions, FutureCallback<List<Voting.BallotAnswer>> callback) {
		logger.debug("Graphical user interface call to chooseChannel");
	}
	private void askVoterForAnswers(List<Voting.BallotQuestion> questions, FutureCallback<List<Voting.BallotAnswer>> callback) {
	}

	public static void main(String[] args) throws InterruptedException {
		launch(args);
	}
}
