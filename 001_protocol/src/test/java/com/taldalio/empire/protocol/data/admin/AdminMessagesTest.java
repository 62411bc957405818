/*
 * Checks that admin message types survive Java serialization with their header and payload intact.
 * Each message is built with session 7 and serial 42 and filled through its setters, then passed
 * to roundTrip. roundTrip writes it out and reads it back, then asserts the admin main code, the
 * expected sub code and the unchanged session and serial. The test then checks the payload fields
 * on the returned copy.
 */
package com.taldalio.empire.protocol.data.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

import com.taldalio.empire.protocol.Protocol;
import com.taldalio.protocol.data.AbstractData;

public class AdminMessagesTest {

	/**
	 * The cast is unchecked because readObject returns Object, so a wrong type would only fail
	 * where the caller uses the result.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends AbstractData> T roundTrip(T data, byte subCode) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Closing the stream in try-with-resources flushes its buffer before toByteArray copies
		// the bytes; reading earlier could see an incomplete stream.
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(data);
		}
		T back = (T) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals(Protocol.MAIN_ADMIN, back.getMainCode());
		assertEquals(subCode, back.getSubCode());
		// The fixed 7 and 42 tie this helper to the session and serial that every caller here
		// passes.
		assertEquals(7, back.getSessionId());
		assertEquals(42, back.getSerial());
		return back;
	}

	@Test
	public void messagesKeepCodesSessionAndFields() throws Exception {
		CheckUpdate checkUpdate = new CheckUpdate(7, 42);
		checkUpdate.setVersion("1.2");
		assertEquals("1.2", roundTrip(checkUpdate, Protocol.ADMIN_CheckUpdate).getVersion());

		CheckUpdateResult result = new CheckUpdateResult(7, 42);
		result.setUpdateFlag(true);
		result.setUpdateUrl("http://localhost/update");
		result.setUpdateType(2);
		result.setTagerDict("update.zip");
		result.setCurVersion("1.3");
		result = roundTrip(result, Protocol.ADMIN_CheckUpdateResult);
		assertTrue(result.isUpdateFlag());
		assertEquals("http://localhost/update", result.getUpdateUrl());
		assertEquals(2, result.getUpdateType());
		assertEquals("update.zip", result.getTagerDict());
		assertEquals("1.3", result.getCurVersion());

		roundTrip(new GetDeviceInfo(7, 42), Protocol.ADMIN_GetDeviceInfo);

		PushPersoData push = new PushPersoData(7, 42);
		push.setOriginalJson("{}");
		push.setCheckCode("A1B2");
		push.setCardTypeConfig("card.cfg");
		push = roundTrip(push, Protocol.ADMIN_PushPersoData);
		assertEquals("{}", push.getOriginalJson());
		assertEquals("A1B2", push.getCheckCode());
		assertEquals("card.cfg", push.getCardTypeConfig());

		RegisterResult register = new RegisterResult(7, 42);
		register.setMsg("ok");
		assertEquals("ok", roundTrip(register, Protocol.ADMIN_RegisterResult).getMsg());
	}
}
