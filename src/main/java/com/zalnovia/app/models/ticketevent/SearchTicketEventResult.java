/*
 * Wraps a search result list of ticket events and hands out only the events that are still on
 * sale. An event counts as active when the first ticket group of its first schedule has a ticket
 * that is either marked active or has a sale end date still in the future. All other events are
 * dropped from the returned list.
 */
package com.zalnovia.app.models.ticketevent;

import android.support.annotation.NonNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class SearchTicketEventResult {

    /**
     * A shared result with no events. Its getter still returns a new, empty list.
     */
    public static final SearchTicketEventResult EMPTY = new SearchTicketEventResult(Collections.emptyList());

    @NonNull
    private final List<TicketEventDetail> ticketEventDetail;

    public SearchTicketEventResult(@NonNull List<TicketEventDetail> ticketEventDetail) {
        this.ticketEventDetail = ticketEventDetail;
    }

    /**
     * Builds a new filtered list on each call and keeps the original order. The stored list is
     * left unchanged.
     */
    @NonNull
    public List<TicketEventDetail> getTicketEventDetail() {
        List<TicketEventDetail> detail = new ArrayList<>();
        //filtering ticket event detail
        for (int i = 0; i < ticketEventDetail.size(); i++) {
            TicketEventDetail evtdetail  = ticketEventDetail.get(i);
            boolean isActive = false;
            // only the first schedule and its first group are checked
            Iterator<TicketEventDetail.EventSchedules> schedulesIterator = evtdetail.getSchedules().iterator();
            if (schedulesIterator.hasNext()) {
                Iterator<TicketEventDetail.SchedulesGroup> groupsIterator =
                        schedulesIterator.next().getGroups().iterator();
                if (groupsIterator.hasNext()) {
                    for (TicketEventDetail.GroupTicket ticket: groupsIterator.next().getTickets() ) {
                        // Status code 1 or the name "ACTIVE" marks a ticket as active. The name is
                        // null-checked before it is compared.
                        if (ticket.getStatus_ticket() == 1 ||
                                (ticket.getStatus_ticket_name() != null &&
                                        ticket.getStatus_ticket_name().equals("ACTIVE"))) {
                            isActive = true;
                            break;
                        } else {
                            //check end of date sale
                            //YYYY-MM-DD
                            try {
                                // The date is parsed in the default time zone, so it becomes
                                // midnight at the start of that day. A ticket whose end_sale is
                                // today is therefore already past by this check.
                                Date endDate=new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(ticket.getEnd_sale());

                                if (System.currentTimeMillis() < endDate.getTime()) {
                                    isActive = true;
                                    break;
                                }
                            } catch (ParseException e) {
                                // An end date that cannot be parsed is logged and skipped. The
                                // loop goes on to the next ticket, and the event stays inactive
                                // unless another ticket qualifies.
                                e.printStackTrace();
                            }

                        }
                    }
                }
            }
            if (isActive) {
                detail.add(ticketEventDetail.get(i));
            }
        }
        return detail;
    }

}
