/*
 * Example caller, not part of the booth: makes each VotingBoothUI call on the real
 * VotingBoothGUIManager in turn, printing what each callback receives, and ends with callShutDown.
 */
package meerkat.voting.gui;

import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

import javafx.application.Application;
import javafx.stage.Stage;

import meerkat.protobuf.Voting;

public class VotingBoothExample extends Application {
	@Override
	public void start(Stage primaryStage) throws Exception {
		VotingBoothGUIManager booth = new VotingBoothGUIManager();
		// The booth is started on the stage first, so it has that stage before the first call is
		// made.
		booth.start(primaryStage);
		// Each call is made inside the callback of the call before it. No step starts until the
		// previous one has reported success or failure. The innermost callback runs callShutDown
		// as its Runnable.
		booth.startNewVoterSession(print("startNewVoterSession", () ->
		booth.chooseChannel(List.of(question("Which channel?", "Straight", "Special")), print("chooseChannel", () ->
		booth.askVoterQuestions(List.of(question("Mayor?", "Alice", "Bob", "Carol"), question("Referendum?", "Yes", "No")),
				print("askVoterQuestions", () ->
		booth.castOrAudit(print("castOrAudit", () ->
		booth.showErrorMessageWithButtons(text("The printer is out of paper"),
				new Voting.UIElement[]{text("Retry"), text("Skip")}, print("showErrorMessageWithButtons", () ->
		booth.notifyVoterToWaitForFinish(text("Please wait"), print("notifyVoterToWaitForFinish", () ->
		booth.showErrorMessageAndHalt(text("The booth is halting"), print("showErrorMessageAndHalt",
				booth::callShutDown))))))))))))));
	}

	/**
	 * Builds an element with only its text set. The tests use it for labels, messages and answers
	 * alike.
	 */
	static Voting.UIElement text(String text) {
		return Voting.UIElement.newBuilder().setText(text).build();
	}

	/**
	 * Answers are added in argument order, so an answer's position is the index the booth reports
	 * for it; for example, Carol in (Alice, Bob, Carol) comes back as 2.
	 */
	static Voting.BallotQuestion question(String question, String... answers) {
		Voting.BallotQuestion.Builder builder = Voting.BallotQuestion.newBuilder().setQuestion(text(question));
		for (String answer : answers) {
			builder.addAnswer(text(answer));
		}
		return builder.build();
	}

	/**
	 * Both outcomes print and then run next, so a failed or cancelled step does not stop the
	 * sequence.
	 */
	private static <T> FutureCallback<T> print(String call, Runnable next) {
		return new FutureCallback<T>() {
			@Override
			public void onSuccess(T result) {
				// A list result is taken to hold BallotAnswer values and is printed as their
				// answers, for example [2, 1], rather than as whole messages.
				Object shown = result instanceof List<?> answers
						? answers.stream().map(answer -> ((Voting.BallotAnswer) answer).getAnswer()).toList() : result;
				System.out.println(call + ": " + shown);
				next.run();
			}

			@Override
			public void onFailure(Throwable t) {
				System.out.println(call + " failed: " + t);
				next.run();
			}
		};
	}

	public static void main(String[] args) {
		// launch creates this Application and calls start with the primary stage.
		launch(args);
	}
}
