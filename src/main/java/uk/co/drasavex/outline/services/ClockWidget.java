/*
 * Adds no members, so all behaviour comes unchanged from BaseClockWidget.
 */
package uk.co.drasavex.outline.services;

import common.BaseClockWidget;

public class ClockWidget extends BaseClockWidget {}
