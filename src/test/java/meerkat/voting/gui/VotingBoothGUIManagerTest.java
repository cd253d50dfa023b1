/*
 * Starts VotingBoothGUIManager as the voting booth does, makes each VotingBoothUI call on the JavaFX
 * thread, answers it on screen and checks what its callback receives.
 */
package meerkat.voting.gui;

import static meerkat.voting.gui.VotingBoothExample.question;
import static meerkat.voting.gui.VotingBoothExample.text;
import static org.junit.jupiter.api.Assertions.*;
import static org.testfx.api.FxAssert.verifyThat;
import static org.testfx.matcher.base.NodeMatchers.isVisible;

import com.google.common.collect.Lists;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.function.Consumer;

import javafx.stage.Stage;

import meerkat.protobuf.Voting;
import meerkat.voting.ui.VotingBoothUI.FinalizeBallotChoice;

import org.junit.jupiter.api.Test;
import org.testfx.framework.junit5.ApplicationTest;

class VotingBoothGUIManagerTest extends ApplicationTest {
	/**
	 * JUnit makes a new test instance per test method, so each test gets a fresh booth started on
	 * its own stage.
	 */
	private final VotingBoothGUIManager booth = new VotingBoothGUIManager();
	private final List<Voting.BallotQuestion> questions =
			List.of(question("Mayor?", "Alice", "Bob", "Carol"), question("Referendum?", "Yes", "No"));
	private Stage stage;

	@Override
	public void start(Stage stage) throws Exception {
		this.stage = stage;
		booth.start(stage);
	}

	/**
	 * The call runs inside interact, on the JavaFX thread. The callback only forwards into the
	 * future, which stays pending until the on-screen answer makes the booth call back.
	 */
	private <T> SettableFuture<T> call(Consumer<FutureCallback<T>> call) {
		SettableFuture<T> result = SettableFuture.create();
		interact(() -> call.accept(new FutureCallback<T>() {
			public void onSuccess(T value) {
				result.set(value);
			}

			public void onFailure(Throwable t) {
				// A failure is stored as the future's exception, so Futures.getDone later throws
				// it wrapped in an ExecutionException.
				result.setException(t);
			}
		}));
		return result;
	}

	private static List<Integer> indices(SettableFuture<List<Voting.BallotAnswer>> answers) throws Exception {
		// Futures.getDone throws if the future is still pending, so this checks that the answer
		// has already arrived. Each BallotAnswer is reduced to its answer index.
		return Lists.transform(Futures.getDone(answers), Voting.BallotAnswer::getAnswer);
	}

	@Test
	void opensTitledOnWelcomeSplash() {
		// This checks the title that booth.start sets, not the one Main sets.
		assertEquals("Voting Booth", stage.getTitle());
		verifyThat("Welcome to the voting booth", isVisible());
	}

	@Test
	void startNewVoterSessionReturnsToWelcomeSplash() throws Exception {
		// Start is clicked first to leave the welcome splash. Seeing the splash again then shows
		// the call went back to it.
		clickOn("Start");
		SettableFuture<Void> done = call(booth::startNewVoterSession);
		verifyThat("Welcome to the voting booth", isVisible());
		// The callback has already fired when interact returns, and a Void result is null.
		assertNull(Futures.getDone(done));
	}

	@Test
	void askVoterQuestionsAnswersEachInOrder() throws Exception {
		SettableFuture<List<Voting.BallotAnswer>> answers = call(callback -> booth.askVoterQuestions(questions, callback));
		clickOn("Carol");
		clickOn("No");
		// Carol is index 2 of the mayor answers and No is index 1 of the referendum answers. The
		// list follows question order.
		assertEquals(List.of(2, 1), indices(answers));
	}

	@Test
	void askVoterQuestionsFailsWhenCancelled() {
		SettableFuture<List<Voting.BallotAnswer>> answers = call(callback -> booth.askVoterQuestions(questions, callback));
		clickOn("Alice");
		clickOn("Cancel");
		// Cancel makes the booth call onFailure with a CancellationException. The future itself is
		// not cancelled, so getDone wraps that exception in an ExecutionException.
		ExecutionException e = assertThrows(ExecutionException.class, () -> Futures.getDone(answers));
		assertInstanceOf(CancellationException.class, e.getCause());
	}

	@Test
	void chooseChannelAnswers() throws Exception {
		SettableFuture<List<Voting.BallotAnswer>> answers =
				call(callback -> booth.chooseChannel(List.of(question("Channel?", "Straight", "Special")), callback));
		clickOn("Special");
		// Special is the second answer of the channel question, so its index is 1.
		assertEquals(List.of(1), indices(answers));
	}

	@Test
	void castOrAuditAnswers() throws Exception {
		SettableFuture<FinalizeBallotChoice> choice = call(booth::castOrAudit);
		clickOn("Audit");
		// Clicking Audit makes the callback receive AUDIT.
		assertEquals(FinalizeBallotChoice.AUDIT, Futures.getDone(choice));
	}

	@Test
	void showErrorMessageWithButtonsAnswersButtonIndex() throws Exception {
		SettableFuture<Integer> pressed = call(callback -> booth.showErrorMessageWithButtons(text("Out of paper"),
				new Voting.UIElement[]{text("Retry"), text("Skip")}, callback));
		clickOn("Skip");
		// Skip is the second button label, so the callback receives index 1.
		assertEquals(1, Futures.getDone(pressed));
	}

	@Test
	void showErrorMessageAndHaltAnswersWhenClosed() throws Exception {
		SettableFuture<Boolean> closed = call(callback -> booth.showErrorMessageAndHalt(text("Halting"), callback));
		// No answer is given before OK is clicked, so the future is still pending here.
		assertFalse(closed.isDone());
		clickOn("OK");
		assertTrue(Futures.getDone(closed));
	}

	@Test
	void notifyVoterToWaitForFinishShowsAndAnswers() throws Exception {
		SettableFuture<Void> done = call(callback -> booth.notifyVoterToWaitForFinish(text("Please wait"), callback));
		verifyThat("Please wait", isVisible());
		// No click is needed; the callback has fired by the time the message is showing.
		assertNull(Futures.getDone(done));
	}
}
