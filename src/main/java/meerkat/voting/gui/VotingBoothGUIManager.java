/*
 * JavaFX application that also acts as the booth's VotingBoothUI. start builds the screen chain on
 * the primary stage and keeps both the stage and the named screens. startNewVoterSession rebuilds
 * the whole chain on that same stage and reports success, or the IOException, through its
 * callback. askVoterQuestions forwards to askVoterForAnswers and passes any Error to the callback.
 * The other calls show dialogs over that stage and answer their callbacks once the voter has chosen.
 */
package meerkat.voting.gui;

import com.google.common.util.concurrent.FutureCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.function.IntConsumer;

import javafx.application.Application;
import javafx.application.Platform;
import javafx.scene.control.Alert;
import javafx.scene.control.ButtonType;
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
		Alert alert = new Alert(Alert.AlertType.ERROR, errorMessage.getText());
		alert.initOwner(currentStage);
		alert.setOnHidden(event -> callback.onSuccess(true));
		alert.show();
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
		Alert alert = new Alert(Alert.AlertType.INFORMATION, message.getText());
		alert.initOwner(currentStage);
		alert.show();
		callback.onSuccess(null);
	}

	@Override
	public void callShutDown() {
		currentStage.close();
		Platform.exit();
	}

	@Override
	public void castOrAudit(FutureCallback<FinalizeBallotChoice> callback) {
		logger.debug("Graphical user interface call to castOrAudit");
		showChoice(Alert.AlertType.CONFIRMATION, "Cast or audit your ballot?", List.of("Cast", "Audit"), false,
				callback, index -> callback.onSuccess(FinalizeBallotChoice.values()[index]));
	}

	@Override
	public void showErrorMessageWithButtons(Voting.UIElement errorMessage, Voting.UIElement[] buttonLabels,
											FutureCallback<Integer> callback) {
		logger.debug("Graphical user interface call to showErrorMessageWithButtons");
		List<String> labels = Arrays.stream(buttonLabels).map(Voting.UIElement::getText).toList();
		showChoice(Alert.AlertType.ERROR, errorMessage.getText(), labels, false, callback, callback::onSuccess);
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
		askVoterForAnswers(questions, callback);
	}
	private void askVoterForAnswers(List<Voting.BallotQuestion> questions, FutureCallback<List<Voting.BallotAnswer>> callback) {
		askVoterForAnswers(questions, new ArrayList<>(), callback);
	}

	/**
	 * Asks the first question not yet in answers, adds the voter's choice and goes on with the next,
	 * until every question has its answer.
	 */
	private void askVoterForAnswers(List<Voting.BallotQuestion> questions, List<Voting.BallotAnswer> answers,
									FutureCallback<List<Voting.BallotAnswer>> callback) {
		if (answers.size() == questions.size()) {
			callback.onSuccess(answers);
			return;
		}
		Voting.BallotQuestion question = questions.get(answers.size());
		List<String> labels = question.getAnswerList().stream().map(Voting.UIElement::getText).toList();
		showChoice(Alert.AlertType.CONFIRMATION, question.getQuestion().getText(), labels, true, callback, index -> {
			answers.add(Voting.BallotAnswer.newBuilder().setAnswer(index).build());
			askVoterForAnswers(questions, answers, callback);
		});
	}

	/**
	 * Shows a dialog over the booth's stage with one button per label, and hands the index of the
	 * button pressed to onChoice. A cancellable dialog also has Cancel, which ends the call with
	 * onFailure.
	 */
	private void showChoice(Alert.AlertType type, String text, List<String> labels, boolean cancellable,
							FutureCallback<?> callback, IntConsumer onChoice) {
		Alert alert = new Alert(type, text);
		alert.initOwner(currentStage);
		List<ButtonType> buttons = new ArrayList<>();
		for (String label : labels) {
			buttons.add(new ButtonType(label));
		}
		alert.getButtonTypes().setAll(buttons);
		if (cancellable) {
			alert.getButtonTypes().add(ButtonType.CANCEL);
		}
		alert.setOnHidden(event -> {
			int index = buttons.indexOf(alert.getResult());
			if (index < 0) {
				callback.onFailure(new CancellationException("The voter cancelled"));
			} else {
				onChoice.accept(index);
			}
		});
		alert.show();
	}

	public static void main(String[] args) throws InterruptedException {
		launch(args);
	}
}
